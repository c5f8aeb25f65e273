/*
 * Models a user profile that the Spyglass mention library can suggest and insert into text, and
 * that can travel between Android components in a Parcel. The mention callbacks read only
 * username: its hash is the suggestion id and an "@" prefix forms the displayed text.
 * writeToParcel writes fields in a fixed order, and the Parcel constructor, invoked through the
 * CREATOR companion, reads them back in that same order.
 */
package io.square1.saytvsdk.app.model

import android.os.Parcel
import android.os.Parcelable
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDeleteStyle
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode
import io.square1.saytvsdk.core.extension.DEFAULT

/**
 * Every field has a default, so User() builds an empty profile; the nullable Booleans keep
 * "unknown" apart from false.
 */
data class User(
        val id: Int = Int.DEFAULT,
        val username: String = String.DEFAULT,
        val role: String = String.DEFAULT,
        val saybucksBalance: Int = Int.DEFAULT,
        val memberSince: String = String.DEFAULT,
        val notificationsOn: Boolean? = null,
        val subscriptionId: String = String.DEFAULT,
        val avatar: String = String.DEFAULT,
        val badge: String = String.DEFAULT,
        val background: String = String.DEFAULT,
        val subscriptionActiveUntil: String = String.DEFAULT,
        val privateFriends: Boolean? = null,
        val totalFriends: Int = Int.DEFAULT,
        val facebookLink: String = String.DEFAULT,
        val twitterLink: String = String.DEFAULT,
        val instagramLink: String = String.DEFAULT,
        val birthday: String = String.DEFAULT,
        val gender: String = String.DEFAULT,
        val friendship: Friendship? = null,
        val active: Boolean? = null,
        val userColor: String = "#FFFFFF") : Mentionable {
    /**
     * Named CREATOR so Android's Parcel machinery can find the factory that rebuilds users from
     * the constructor below.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * One shared empty user; all fields are val, so sharing it cannot leak changes between
         * callers.
         */
        val DEFAULT = User()
        val DEFAULT_LIST = emptyList<User>()

        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * With partial deletion, backspacing into a mention can leave part of the name behind instead
     * of removing the whole mention.
     */
    override fun getDeleteStyle(): MentionDeleteStyle {
        return MentionDeleteStyle.PARTIAL_NAME_DELETE
    }

    override fun getSuggestibleId(): Int {
        // Users with the same username get the same id, and different usernames can still collide
        // through hashCode.
        return username.hashCode()
    }

    override fun getSuggestiblePrimaryText(): String {
        return username
    }

    override fun getTextForDisplayMode(mode: MentionDisplayMode): String {
        var text = ""
        when (mode) {
            // For example, username "jane" shows as "@jane".
            MentionDisplayMode.FULL -> text = "@" + username
            MentionDisplayMode.PARTIAL -> {
                val fullname = "@" + username
                // Only a username containing a space yields text here: "jane doe" gives "@jane",
                // while "jane" leaves text empty.
                val spaceSplit = fullname.split(" ")
                if (spaceSplit.size > 1) {
                    text = spaceSplit[0]
                }
            }
            else -> text = ""
        }
        return text
    }

    // friendship and userColor are not parcelled; they fall back to null and the default color
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: String.DEFAULT,
            parcel.readString() ?: String.DEFAULT,
            parcel.readInt(),
            parcel.readString() ?: String.DEFAULT,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString() ?: String.DEFAULT,
            parcel.readString() ?: String.DEFAULT,
            parcel.readString() ?: String.DEFAULT,
            parcel.readString() ?: String.DEFAULT,
            parcel.readString() ?: String.DEFAULT,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readInt(),
            parcel.readString() ?: String.DEFAULT,
            parcel.readString() ?: String.DEFAULT,
            parcel.readString() ?: String.DEFAULT,
            parcel.readString() ?: String.DEFAULT,
            parcel.readString() ?: String.DEFAULT,
            null,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * The write order must match the Parcel constructor's read order exactly, or every later field
     * is read into the wrong slot. writeValue stores a type tag, so null Booleans survive the
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(username)
        parcel.writeString(role)
        parcel.writeInt(saybucksBalance)
        parcel.writeString(memberSince)
        parcel.writeValue(notificationsOn)
        parcel.writeString(subscriptionId)
        parcel.writeString(avatar)
        parcel.writeString(badge)
        parcel.writeString(background)
        parcel.writeString(subscriptionActiveUntil)
        parcel.writeValue(privateFriends)
        parcel.writeInt(totalFriends)
        parcel.writeString(facebookLink)
        parcel.writeString(twitterLink)
        parcel.writeString(instagramLink)
        parcel.writeString(birthday)
        parcel.writeString(gender)
        parcel.writeValue(active)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0
    }
}
