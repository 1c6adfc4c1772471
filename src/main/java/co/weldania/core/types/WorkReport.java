package co.weldania.core.types;

/**
 * One entry of an anchor's work report. time is the report's day in seconds.
 */
public class WorkReport {
    public long time;
}
