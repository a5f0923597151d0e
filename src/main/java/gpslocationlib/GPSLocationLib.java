package gpslocationlib;

import android.content.Context;

/**
 * The device's location service, as the library's caller hands it a Context.
 */
public class GPSLocationLib {

    Context context;

    /**
     * The caller's Context is kept for the life of this object.
     */
    public GPSLocationLib(Context context) {
        this.context = context;
    }
}
