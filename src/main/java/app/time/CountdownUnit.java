/*
 * Countdown time units, ordered from milliseconds up to days.
 */
package app.time;

public enum CountdownUnit {
    MSEC,SEC,MIN,HOUR,DAY
}
