/*
 * Maps a page of comments, with its links and meta, by handing each part to the injected
 * CommentMapper, LinksMapper and MetaMapper.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.CommentPage
import io.square1.saytvsdk.app.model.Links
import io.square1.saytvsdk.app.model.Meta
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.CommentPageResponse

class CommentPageMapper(
    private val commentMapper: CommentMapper,
    private val linksMapper: LinksMapper,
    private val metaMapper: MetaMapper
) : Mapper<CommentPage, CommentPageResponse> {

    override fun toData(obj: CommentPage) = CommentPageResponse(
        data = obj.data.itOrNull(commentMapper),
        links = obj.links.itOrNull(linksMapper),
        meta = obj.meta.itOrNull(metaMapper)
    )

    /**
     * Each missing part is replaced by its model's default, so a response with three comments and
     * null links gives a page of those three comments and Links.DEFAULT.
     */
    override fun toUI(obj: CommentPageResponse) = CommentPage(
        data = obj.data?.map { commentMapper.toUI(it) } ?: Comment.DEFAULT_LIST,
        links = obj.links?.let { linksMapper.toUI(it) } ?: Links.DEFAULT,
        meta = obj.meta?.let { metaMapper.toUI(it) } ?: Meta.DEFAULT
    )
}
