package com.lanvalio.data.models.api

/**
 * The tenant of the customer account in a login reply.
 */
class Tenant
