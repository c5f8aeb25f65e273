package com.lanvalio.internal.utilities

import java.io.IOException

/**
 * The server answered 509: the account already has its maximum number of users watching.
 */
class MaxUsersException : IOException("Max users reached")
