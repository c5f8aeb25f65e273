/*
 * Buffers analytics events in an EventStore and uploads them in batches through MdwApiService. An
 * upload starts after a delay of sendPeriod milliseconds, when the stored count reaches
 * forceSendEventsSizeThreshold, or at once when a caller asks for it. postEvent stores each event
 * and then leaves it to an upload already under way, starts one immediately, or arms a one-shot
 * timer job. The sending and scheduled flags are tested and set under the instance lock, so a new
 * loop or timer is not started while one is marked active. The companion holds login values that
 * the request interceptor reads on every request.
 */
package com.example.mdwanalytics

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MdwAnalytics(
    context: Context,
    private val sendPeriod: Long = 1000 * 60 * 5, // 5 minutes
    private val forceSendEventsSizeThreshold: Int = 100,
    private val eventRequestBatchSize: Int = 20,
    baseUrl: String,
    authorization: String,
    macAddress: String,
    appVersion: String,
    buildModel: String,
    androidVersion: String,
    buildManufacturer: String,
    ) {
    /**
     * Empty device strings are replaced by "-" before createApiService captures them for the
     * headers, so an empty buildModel is sent as mcplatform "-".
     */
    private val apiService: MdwApiService = createApiService(baseUrl, authorization, if (macAddress.isEmpty()) { EMPTY_PARAM } else { macAddress }, if (appVersion.isEmpty()) {
        EMPTY_PARAM } else {appVersion }, if (buildModel.isEmpty()) { EMPTY_PARAM} else {buildModel }, if (androidVersion.isEmpty()) { EMPTY_PARAM} else {androidVersion }, if (buildManufacturer.isEmpty()) { EMPTY_PARAM} else {buildManufacturer })

    private val eventStore = EventStore(context)
    @Volatile
    private var sending = false
    @Volatile
    private var scheduled = false

    companion object {
        const val TAG = "MdwAnalytics"
        const val EMPTY_PARAM = "-"

        /**
         * These fields are process-wide and mutable: setLoginParams writes them and the
         * interceptor reads them per request, so all instances share one set of values.
         */
        var loginParam: String = EMPTY_PARAM
        var msisdn: String = EMPTY_PARAM
        var tenantName: String = EMPTY_PARAM
        var tenantId: String = EMPTY_PARAM
        var customerRef: String = EMPTY_PARAM


    }

    init {
        Log.d(TAG, "MdwAnalytics init with baseUrl: $baseUrl and sendPeriod: $sendPeriod   and forceSendEventsSizeThreshold: $forceSendEventsSizeThreshold and eventRequestBatchSize: $eventRequestBatchSize   and macAddress: $macAddress and appVersion: $appVersion and buildModel: $buildModel and androidVersion: $androidVersion and buildManufacturer: $buildManufacturer ")
        // Events already in the store when the instance is created are sent straight away, without
        // waiting for a postEvent call.
        if (eventStore.events.isNotEmpty()) {
            sendEventsImmediately()
        }
    }

    private var sendJob: Job? = null

    private fun sendEventsImmediately() {
        Log.d(TAG, "immediatelySendEvents")
        // The test and set happen under one lock, so two concurrent callers cannot both launch a
        // send loop.
        synchronized(this) {
            if (sending) return
            sending = true
        }
        CoroutineScope(Dispatchers.IO).launch {
            sendPendingEvents()
        }
    }

    private fun scheduleSending() {
        Log.d(TAG, "start scheduleSending")
        scheduled = true
        sendJob = CoroutineScope(Dispatchers.IO).launch {
            delay(sendPeriod)
            // Locks the MdwAnalytics instance, which is the same monitor postEvent uses, not the
            // coroutine.
            synchronized(this@MdwAnalytics) {
                scheduled = false
                if (sending) return@launch
                sending = true
            }
            sendPendingEvents()
        }
    }

    private suspend fun sendPendingEvents() {
        sending = true

        var unsentEvents = eventStore.events

        while (unsentEvents.isNotEmpty()) {
            val errorEvents = unsentEvents.filter { isErrorEvent(it) }
            val infoEvents = unsentEvents.filter { isInfoEvent(it) }

            // With the default batch size of 20, a store holding 45 error and 10 info events is
            // sent as error batches of 20, 20 and 5, then one info batch of 10.
            val eventsToSend = (if (errorEvents.isNotEmpty()) errorEvents else infoEvents).take(eventRequestBatchSize)

            Log.d(TAG, "sendEvents: sending batch of ${eventsToSend.size} events , events: $eventsToSend")

            // Error events go first; info events are only sent once no error events are pending
            val endpointName = if (errorEvents.isNotEmpty()) "sendErrorEvents" else "sendInfoEvents"
            val result = if (errorEvents.isNotEmpty()) {
                sendErrorEventResult(apiService, sanitizeEventsForSending(eventsToSend))
            } else {
                sendInfoEventResult(apiService, sanitizeEventsForSending(eventsToSend))
            }

            if (result is Result.Success) {
                Log.d(TAG, "$endpointName: onResponse Success")
                // Only the sent batch is removed, so events stored during the request stay and are
                // seen on the re-read below.
                eventStore.removeEvents(eventsToSend)
            }
            if (result is Result.Error) {
                Log.d(TAG, "$endpointName: onResponse isNotSuccess ${result.exception.message}")
                // A failed batch ends the loop with every unsent event still stored, so a later
                // trigger sends them again.
                sending = false
                return
            }

            unsentEvents = eventStore.events
        }

        sending = false
    }

    @Synchronized
    fun postEvent(event: MutableMap<String, Any>, shouldSendImmediately: Boolean = false) {
        eventStore.storeEvent(event)
        // While an upload is active the event is only stored, and the running loop can pick it up
        // when it re-reads the store.
        if (sending) {
            return
        }
        if (shouldSendImmediately) {
            // The pending timer is cancelled before sending, and its flag with it, so the next post
            // schedules a new one.
            sendJob?.cancel()
            scheduled = false
            sendEventsImmediately()
            return
        }
        if (!scheduled) {
            scheduleSending()
        }
        // With the default threshold of 100, the post that brings the store to 100 events cancels
        // the timer armed above and sends at once.
        if (eventStore.events.size >= forceSendEventsSizeThreshold) {
            sendJob?.cancel()
            scheduled = false
            sendEventsImmediately()
        }
    }

    /**
     * An empty loginParam forces customerRef to "anon" whatever customerRef was passed, so ("",
     * "", "t", "1", "ref") gives customerRef "anon" and loginParam "-".
     */
    fun setLoginParams(loginParam: String, msisdn: String, tenantName: String, tenantId: String, customerRef: String) {
        // Empty params fall back to "-"; without a login the customer is anonymous
        MdwAnalytics.customerRef = if (loginParam.isEmpty()) {
            "anon"
        } else {
            if (customerRef.isEmpty()) "-" else customerRef
        }

        MdwAnalytics.loginParam = if (loginParam.isEmpty()) "-" else loginParam
        MdwAnalytics.msisdn = if (msisdn.isEmpty()) "-" else msisdn
        MdwAnalytics.tenantName = if (tenantName.isEmpty()) "-" else tenantName
        MdwAnalytics.tenantId = if (tenantId.isEmpty()) "-" else tenantId

        Log.d(TAG, "MdwAnalytics setLoginParams and loginCustomerRef: ${MdwAnalytics.customerRef} and login: ${MdwAnalytics.loginParam} and msisdn: ${MdwAnalytics.msisdn} and tenantName: ${MdwAnalytics.tenantName} and tenantId: ${MdwAnalytics.tenantId} ")

    }
}
