package tgprofilelib;

import android.os.Environment;

import trueguidelibrary.TrueGuideLibrary;

/**
 * Where the signed-in user's profile picture stands on the server and on the device.
 */
public class TGProfileLib {

    /** The server path of the user's profile picture, as set_save_pic names it. */
    public String serverimagepath;
    /** The local folder that keeps a copy of it. */
    public String localimagePath;

    public TGProfileLib(final TrueGuideLibrary log) {
        // Before sign-in userid is empty, so the path ends in "/pic/"; the listener rebuilds it
        // after each signIn.
        serverimagepath = "/var/trueguide/pic/" + log.userid;
        localimagePath = Environment.getExternalStorageDirectory() + "/TrueGuide/Pictures";
        log.addSignInListener(new Runnable() {
            public void run() {
                serverimagepath = "/var/trueguide/pic/" + log.userid;
            }
        });
    }
}
