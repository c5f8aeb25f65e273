/*
 * Declares the entry point, installed in Hilt's fragment component, whose single method injects
 * the fields of a SayTVChatFragment instance.
 */
package com.lanvalio.ui.components.chat_components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SayTVChatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SayTVChatFragment_GeneratedInjector {
  void injectSayTVChatFragment(SayTVChatFragment sayTVChatFragment);
}
