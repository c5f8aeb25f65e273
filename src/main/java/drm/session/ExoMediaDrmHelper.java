/*
 * Static hook for tying a DRM session to a player id; its body is empty.
 */
package drm.session;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

public abstract class ExoMediaDrmHelper {

  public static void attachPlayer(ExoMediaDrm mediaDrm, byte[] sessionId, PlayerId playerId) {
  }


}
