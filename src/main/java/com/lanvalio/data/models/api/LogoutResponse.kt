package com.lanvalio.data.models.api

/**
 * Reply of POST sb/logout; callers only look at the status of the response.
 */
class LogoutResponse
