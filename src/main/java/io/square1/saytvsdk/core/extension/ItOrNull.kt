/*
 * Top-level functions that forward to the itOrNull extension on their first argument. The overload
 * is chosen by the argument's static type: itOrNull(5) goes to the Int form, and itOrNull(links,
 * linksMapper) goes to the Links form with its mapper.
 */
package io.square1.saytvsdk.core.extension

import io.square1.saytvsdk.app.model.Category
import io.square1.saytvsdk.app.model.Channel
import io.square1.saytvsdk.app.model.Links
import io.square1.saytvsdk.app.model.Meta
import io.square1.saytvsdk.app.model.ProfileBadge
import io.square1.saytvsdk.app.model.QuickReaction
import io.square1.saytvsdk.app.model.Show
import io.square1.saytvsdk.mapper.CategoryMapper
import io.square1.saytvsdk.mapper.ChannelMapper
import io.square1.saytvsdk.mapper.LinksMapper
import io.square1.saytvsdk.mapper.MetaMapper
import io.square1.saytvsdk.mapper.ProfileBadgeMapper
import io.square1.saytvsdk.mapper.QuickReactionMapper
import io.square1.saytvsdk.mapper.ShowMapper

// Argument forms of the itOrNull extensions in ModelExtensionsKt, as the mappers call them:
// itOrNull(value) and itOrNull(value, mapper).

fun itOrNull(value: Int) = value.itOrNull()
fun itOrNull(value: String) = value.itOrNull()
/**
 * Takes any non-null value with no more specific overload; a String or Int argument resolves to
 * its own form instead.
 */
fun itOrNull(value: Any) = value.itOrNull()
fun itOrNull(value: Links, linksMapper: LinksMapper) = value.itOrNull(linksMapper)
fun itOrNull(value: Meta, metaMapper: MetaMapper) = value.itOrNull(metaMapper)
fun itOrNull(value: Show, showMapper: ShowMapper) = value.itOrNull(showMapper)
fun itOrNull(value: Channel, channelMapper: ChannelMapper) = value.itOrNull(channelMapper)
fun itOrNull(value: Category, categoryMapper: CategoryMapper) = value.itOrNull(categoryMapper)
/**
 * Both list forms take the element's mapper and forward it along with the whole list.
 */
fun itOrNull(value: List<ProfileBadge>, profileBadgeMapper: ProfileBadgeMapper) = value.itOrNull(profileBadgeMapper)
fun itOrNull(value: List<QuickReaction>, quickReactionMapper: QuickReactionMapper) = value.itOrNull(quickReactionMapper)
