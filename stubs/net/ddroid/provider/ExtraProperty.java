// Stand-in for the net.ddroid watch-face framework, which is not to be had: a setting that the host offers.
package net.ddroid.provider;

/**
 * One setting of a face: the SharedPreferences key under which the host saves the user's choice,
 * the choices and the default.
 */
public class ExtraProperty {

    public final String key;
    public final String defaultValue;
    public final String[] choices;

    public ExtraProperty(String key, String defaultValue, String... choices) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.choices = choices;
    }
}
