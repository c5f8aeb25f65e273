/*
 * Carries a navigation request: source and destination ids, a follow-up direction and two flags.
 * It is both Serializable and Parcelable. The parcel stores the two ints, then one byte for each
 * flag, and the parcel constructor reads them back in that same order.
 */
package com.lanvalio.data.models.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

data class AppNavigationModel(
    val source: Int,
    val destination: Int,
    val navigationAfterDestinationSuccess: NavDirections?,
    val dismissDestination: Boolean,
    val requiresLoginAndUpgrade: Boolean? = false
) : Serializable, Parcelable {

    // navigationAfterDestinationSuccess is not written to the parcel and comes back as null
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        null,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * The write order must match the reads in the parcel constructor. A null
     * `requiresLoginAndUpgrade` is written as 0 and so comes back as false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(source)
        parcel.writeInt(destination)
        parcel.writeByte(if (dismissDestination) 1 else 0)
        parcel.writeByte(if (requiresLoginAndUpgrade == true) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this `CREATOR` to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AppNavigationModel> {
        override fun createFromParcel(parcel: Parcel): AppNavigationModel = AppNavigationModel(parcel)

        override fun newArray(size: Int): Array<AppNavigationModel?> = arrayOfNulls(size)
    }
}
