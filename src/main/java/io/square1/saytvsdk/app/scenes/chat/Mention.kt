/*
 * Holds a mentionable user's name and avatar. It is written to a Parcel as name then avatar
 * through a custom Parceler. It implements the spyglass Mentionable interface so the mention
 * editor can suggest, display and delete it.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.os.Parcel
import android.os.Parcelable
import com.linkedin.android.spyglass.mentions.Mentionable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class Mention(
    val name: String,
    val avatar: String
) : Parcelable, Mentionable {

    /**
     * Reads the strings in the same order write stores them. A null string throws at the !!
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle {
        return Mentionable.MentionDeleteStyle.PARTIAL_NAME_DELETE
    }

    override fun getSuggestibleId(): Int {
        // The id comes only from the name's hash, so two mentions with the same name share an id
        // even if their avatars differ.
        return name.hashCode()
    }

    override fun getSuggestiblePrimaryText(): String {
        return name
    }

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {
        return when (mode) {
            Mentionable.MentionDisplayMode.FULL -> name
            // Shows just the first word of a multi-word name. Example: "Ann Lee" gives "Ann", but
            // a one-word "Ann" gives an empty string.
            Mentionable.MentionDisplayMode.PARTIAL -> {
                val split = name.split(" ").toTypedArray()

                if (split.size > 1) {
                    split[0]
                } else {
                    ""
                }
            }
            else -> ""
        }

    }

    /**
     * This replaces the generated Parcelable code, so create and write must keep the same field
     * order.
     */
    companion object : Parceler<Mention> {

        override fun create(parcel: Parcel): Mention {
            return Mention(parcel)
        }

        override fun Mention.write(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(avatar)
        }
    }
}
