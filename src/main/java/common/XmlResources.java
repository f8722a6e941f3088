/*
 * Holds the id of the XML resource with remote config defaults.
 */
package common;

import com.galrinix.dividir.R;

public final class XmlResources {
    public static final int remoteConfigDefaults = R.xml.remote_config_defaults;
}
