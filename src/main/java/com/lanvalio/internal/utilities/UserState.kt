/*
 * Declares four user states, whose ordinals follow the listed order starting from Initial.
 */
package com.lanvalio.internal.utilities

enum class UserState {

    Initial,
    Onboarded,
    AcceptedTerms,
    Landed
}
