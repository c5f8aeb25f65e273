package com.lanvalio.data.models.api

/**
 * One entry of the verification reply; callers only look at whether the call succeeded.
 */
class PurchaseSubscriptionResponse
