/*
 * Supplies Koin registrations for the SDK's data mappers: invoking the object with a Module adds
 * one singleton definition per mapper type to that module. Because it implements Function1<Module,
 * Unit>, it has the same shape as Koin's Module.() -> Unit declaration lambda and can be handed to
 * anything that accepts one. Each definition comes either from a Factory's instance property or
 * from a Definition object. Both are only referenced here, so how a mapper is built, and what it
 * depends on, is decided there.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.ActiveUserMapper
import io.square1.saytvsdk.mapper.ActiveUsersMapper
import io.square1.saytvsdk.mapper.AdBannerDataMapper
import io.square1.saytvsdk.mapper.AdBannerMapper
import io.square1.saytvsdk.mapper.AuthMapper
import io.square1.saytvsdk.mapper.AuthUserMapper
import io.square1.saytvsdk.mapper.AvatarMapper
import io.square1.saytvsdk.mapper.AvatarsMapper
import io.square1.saytvsdk.mapper.CampaignImpressionsMapper
import io.square1.saytvsdk.mapper.CampaignInteractionsMapper
import io.square1.saytvsdk.mapper.CampaignMapper
import io.square1.saytvsdk.mapper.CategoryMapper
import io.square1.saytvsdk.mapper.ChannelMapper
import io.square1.saytvsdk.mapper.ChatRulesMapper
import io.square1.saytvsdk.mapper.CloseAccountMapper
import io.square1.saytvsdk.mapper.CommentMapper
import io.square1.saytvsdk.mapper.CommentPageMapper
import io.square1.saytvsdk.mapper.CrossEventCommentMapper
import io.square1.saytvsdk.mapper.EpisodeMapper
import io.square1.saytvsdk.mapper.EpisodesMapper
import io.square1.saytvsdk.mapper.EventMapper
import io.square1.saytvsdk.mapper.FriendshipMapper
import io.square1.saytvsdk.mapper.LinkMapper
import io.square1.saytvsdk.mapper.LinksMapper
import io.square1.saytvsdk.mapper.LogoutMapper
import io.square1.saytvsdk.mapper.MetaMapper
import io.square1.saytvsdk.mapper.OpenGraphDataMapper
import io.square1.saytvsdk.mapper.ProfileBadgeMapper
import io.square1.saytvsdk.mapper.ProfileBadgesMapper
import io.square1.saytvsdk.mapper.QuickReactionMapper
import io.square1.saytvsdk.mapper.QuickReactionsMapper
import io.square1.saytvsdk.mapper.QuizMapper
import io.square1.saytvsdk.mapper.SendQuickReactionMapper
import io.square1.saytvsdk.mapper.ShowMapper
import io.square1.saytvsdk.mapper.UnsubscribeMapper
import io.square1.saytvsdk.mapper.UserMapper
import io.square1.saytvsdk.mapper.UsersMapper
import io.square1.saytvsdk.mapper.WebsocketConfigMapper

import org.koin.core.module.Module

// Registers every mapper as a singleton in the root scope of the given module.
internal object MapperBindings : Function1<Module, Unit> {
  /**
   * Adds the bindings to the receiver rather than building a new module. Calling it twice on one
   * module would therefore register each type a second time, which Koin treats as an override or a
   * startup error depending on its options.
   */
  public override operator fun invoke(receiver: Module) {
    // Each single call binds only its explicit type argument, so resolving a mapper by a supertype
    // or interface would fail unless that type is bound separately. No qualifier is given, so each
    // type has exactly one instance in the root scope.
    receiver.single<ActiveUserMapper>(definition = ActiveUserMapperFactory.instance)
    receiver.single<ActiveUsersMapper>(definition = ActiveUsersMapperDefinition)
    receiver.single<AuthMapper>(definition = AuthMapperFactory.instance)
    receiver.single<QuizMapper>(definition = QuizMapperFactory.instance)
    receiver.single<AuthUserMapper>(definition = AuthUserMapperFactory.instance)
    receiver.single<CategoryMapper>(definition = CategoryMapperFactory.instance)
    receiver.single<ChannelMapper>(definition = ChannelMapperFactory.instance)
    receiver.single<CommentPageMapper>(definition = CommentPageMapperFactory.instance)
    receiver.single<CommentMapper>(definition = CommentMapperFactory.instance)
    // Registrations mix Definition objects with Factory instance values. Both go through the same
    // definition parameter, so either form can replace the other without changing the binding
    // itself.
    receiver.single<EpisodeMapper>(definition = EpisodeMapperDefinition)
    receiver.single<EpisodesMapper>(definition = EpisodesMapperDefinition)
    receiver.single<EventMapper>(definition = EventMapperDefinition)
    receiver.single<LinkMapper>(definition = LinkMapperDefinition)
    receiver.single<LinksMapper>(definition = LinksMapperDefinition)
    receiver.single<MetaMapper>(definition = MetaMapperDefinition)
    receiver.single<ShowMapper>(definition = ShowMapperFactory.instance)
    receiver.single<UserMapper>(definition = UserMapperFactory.instance)
    receiver.single<FriendshipMapper>(definition = FriendshipMapperFactory.instance)
    receiver.single<ProfileBadgeMapper>(definition = ProfileBadgeMapperFactory.instance)
    receiver.single<ProfileBadgesMapper>(definition = ProfileBadgesMapperFactory.instance)
    receiver.single<UsersMapper>(definition = UsersMapperFactory.instance)
    // Koin creates singles lazily on first request by default, so the order of these lines does
    // not decide construction order. A mapper built from another mapper can be listed before the
    // one it uses.
    receiver.single<CrossEventCommentMapper>(definition = CrossEventCommentMapperFactory.instance)
    receiver.single<LogoutMapper>(definition = LogoutMapperFactory.instance)
    receiver.single<UnsubscribeMapper>(definition = UnsubscribeMapperFactory.instance)
    receiver.single<ChatRulesMapper>(definition = ChatRulesMapperFactory.instance)
    receiver.single<AvatarsMapper>(definition = AvatarsMapperFactory.instance)
    receiver.single<AvatarMapper>(definition = AvatarMapperFactory.instance)
    receiver.single<OpenGraphDataMapper>(definition = OpenGraphDataMapperFactory.instance)
    receiver.single<QuickReactionsMapper>(definition = QuickReactionsMapperDefinition)
    receiver.single<QuickReactionMapper>(definition = QuickReactionMapperDefinition)
    receiver.single<SendQuickReactionMapper>(definition = SendQuickReactionMapperDefinition)
    receiver.single<CloseAccountMapper>(definition = CloseAccountMapperDefinition)
    receiver.single<AdBannerMapper>(definition = AdBannerMapperDefinition)
    receiver.single<AdBannerDataMapper>(definition = AdBannerDataMapperDefinition)
    receiver.single<CampaignMapper>(definition = CampaignMapperDefinition)
    receiver.single<CampaignInteractionsMapper>(definition = CampaignInteractionsMapperDefinition)
    receiver.single<CampaignImpressionsMapper>(definition = CampaignImpressionsMapperDefinition)
    // The list ends here. A new mapper needs its own line in this function, otherwise any lookup
    // of that type fails at resolution time because no definition is found.
    receiver.single<WebsocketConfigMapper>(definition = WebsocketConfigMapperDefinition)
  }
}
