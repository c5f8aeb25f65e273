/*
 * Declares AvatarViewHolder as a class with no supertype and no members.
 */
package io.square1.saytvsdk.app.scenes.profile.avatarselection

class AvatarViewHolder
