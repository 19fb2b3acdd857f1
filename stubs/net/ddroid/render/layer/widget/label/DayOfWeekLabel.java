// Stand-in for the net.ddroid watch-face framework, which is not to be had: the label of the day of the week.
package net.ddroid.render.layer.widget.label;

public class DayOfWeekLabel extends Label {
}
