/*
 * Groups a comment list with Links and Meta, each falling back to its DEFAULT.
 */
package io.square1.saytvsdk.app.model

data class CommentPage(
    val data: List<Comment> = Comment.DEFAULT_LIST,
    val links: Links = Links.DEFAULT,
    val meta: Meta = Meta.DEFAULT
)
