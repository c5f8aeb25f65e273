/*
 * Defines the errors the SDK raises as one sealed family, so a caller can catch SayException or
 * match its subclasses in an exhaustive when, since every subclass must be declared in this file.
 * The base extends Throwable directly, not Exception, so a catch of Exception does not catch these
 * errors. Each subclass exposes only the base constructors it needs and passes the message or
 * cause through unchanged.
 */
package io.square1.saytvsdk.core.exception

import java.io.IOException

sealed class SayException : Throwable {
  constructor() : super()
  constructor(message: String?) : super(message)
  constructor(cause: Throwable) : super(cause)
  constructor(message: String, cause: Throwable) : super(message, cause)

  /**
   * Nested here but extends IOException, not SayException, so a catch of SayException does not
   * catch it and an exhaustive when over SayException does not include it.
   */
  class NoInternet : IOException {
    constructor() : super()
    constructor(message: String?) : super(message)
  }

  class Network : SayException {
    constructor() : super()
    constructor(message: String?) : super(message)
  }

  class Server : SayException {
    constructor() : super()
    constructor(message: String?) : super(message)
  }

  class IllegalState : SayException {
    constructor() : super()
    constructor(message: String?) : super(message)
  }

  class HttpError : SayException {
    constructor() : super()
    constructor(message: String?) : super(message)
  }

  class Unauthorized : SayException {
    constructor() : super()
    constructor(message: String?) : super(message)
  }

  class Forbidden : SayException {
    constructor() : super()
    constructor(message: String?) : super(message)
  }

  /**
   * The Throwable-only constructor, here and in the subclasses below, gives no message, so
   * Throwable sets the message to cause.toString(); for example, a RuntimeException("boom") cause
   * gives "java.lang.RuntimeException: boom".
   */
  class UnknownError : SayException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(throwable: Throwable) : super(throwable)
  }

  class ServiceInactive : SayException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(throwable: Throwable) : super(throwable)
  }

  class UsernameNotFound : SayException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(throwable: Throwable) : super(throwable)
  }

  class UsernameTaken : SayException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(throwable: Throwable) : super(throwable)
  }

  class InvalidUsername : SayException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(throwable: Throwable) : super(throwable)
  }

  class ForbiddenUsername : SayException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(throwable: Throwable) : super(throwable)
  }

  class ExternalIDNotFound : SayException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(throwable: Throwable) : super(throwable)
  }

  class ExternalIDTaken : SayException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(throwable: Throwable) : super(throwable)
  }

  class InvalidExternalID : SayException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(throwable: Throwable) : super(throwable)
  }

  /**
   * Only a cause can be given here, so the message always comes from that cause, as described
   * above.
   */
  class UnableToSendMessage(cause: Throwable) : SayException(cause)
}
