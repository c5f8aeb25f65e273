/*
 * Holds one shared string constant in a companion object, reachable without an instance.
 */
package io.square1.saytvsdk.app

class Utility {


    companion object{
        const val DIAGNOSE_QUIZ_ACTIVITY: String = "diagnose quiz activity"
    }

}
