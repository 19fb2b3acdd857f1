// Stand-in for the net.ddroid watch-face framework, which is not to be had: the half of the day.
package net.ddroid.clock.core;

public enum AmPm {
    AM, PM
}
