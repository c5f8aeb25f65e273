/*
 * Supplies a user's profile badges to Paging 3, one server page per load. Each load fetches a page
 * by number and maps the response into a Result. A success becomes a page, while errors and thrown
 * network or HTTP failures become LoadResult.Error. Page numbers start at 1.
 */
package io.square1.saytvsdk.data.page

import androidx.paging.PagingSource
import androidx.paging.PagingState

import io.square1.saytvsdk.app.model.ProfileBadge
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.core.extension.toUI
import io.square1.saytvsdk.data.services.IProfileService
import io.square1.saytvsdk.mapper.ProfileBadgesMapper

import java.io.IOException

import retrofit2.HttpException

class BadgesPagingSource(
  private val profileService: IProfileService,
  private val profileBadgesMapper: ProfileBadgesMapper,
  private val userId: Int,
) : PagingSource<Int, ProfileBadge>() {
  private val defaultPage = 1
  private val defaultPageSize = 28

  override suspend fun load(
    params: LoadParams<Int>,
  ): LoadResult<Int, ProfileBadge> {
    // A null key means the initial load, which starts at page 1.
    val page = params.key ?: defaultPage

    return try {
      when (val result = profileService.fetchProfileBadges(userId, page).toUI { profileBadgesMapper }) {
        is Result.Success -> {
          val badges = result.content.data
          // The next key moves by one page, since each request fetches a single server page.
          // An empty page ends paging.
          val nextPage = if (badges.isEmpty()) null else page + 1
          // Page 1 has no previous key; for example, page 3 gets prevKey 2 and, when it has
          // badges, nextKey 4.
          LoadResult.Page(data = badges, prevKey = if (page == defaultPage) null else page - 1, nextKey = nextPage)
        }
        is Result.Error<*> -> LoadResult.Error(result.throwable)
      }
    } catch (e: IOException) {
      // Failures thrown by the call itself, rather than wrapped in a Result, still end as error
      // pages instead of escaping load.
      LoadResult.Error(e)
    } catch (e: HttpException) {
      LoadResult.Error(e)
    }
  }

  /**
   * Works out the anchor page's number from a neighbouring key; for example, prevKey 2 gives 3 and
   * nextKey 5 gives 4. With no anchor it returns null, so refresh starts at page 1.
   */
  override fun getRefreshKey(state: PagingState<Int, ProfileBadge>): Int? {
    return state.anchorPosition?.let { anchorPosition ->
      state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
        ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
  }
}
