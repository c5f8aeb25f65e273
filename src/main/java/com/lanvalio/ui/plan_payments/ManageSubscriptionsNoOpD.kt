/*
 * Accepts Unit and returns without doing any work.
 */
package com.lanvalio.ui.plan_payments

import kotlin.Unit

private object ManageSubscriptionsNoOpD : (Unit) -> Unit {
    override fun invoke(it: Unit) {

    }
}
