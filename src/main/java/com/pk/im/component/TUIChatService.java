/*
 * The chat module's service, set up when a chat screen opens (ChatAct calls init before it adds
 * the ChatFragment): it makes sure the face list the input panel and the text bubbles use is
 * loaded, however the chat was reached.
 */
package com.pk.im.component;

import com.pk.im.component.face.FaceManager;

public class TUIChatService {
    private static final TUIChatService sInstance = new TUIChatService();

    private TUIChatService() {
    }

    public static TUIChatService getInstance() {
        return sInstance;
    }

    public void init() {
        if (FaceManager.getEmojiList().isEmpty()) {
            FaceManager.loadFaceFiles();
        }
    }
}
