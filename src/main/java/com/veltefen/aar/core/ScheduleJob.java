/*
 * Contract for a scheduled job: it exposes its be9 schedule, event and timer names, service id and
 * argument map, and supports an activity check and removal. The constants are property keys,
 * including calendar fields from year down to minute.
 */
package com.veltefen.aar.core;

import com.veltefen.aar.core.be9;

import java.util.Map;

/** A job scheduled on a timer. */
public interface ScheduleJob
{
    String SERVICE_PID       = "service.pid";
    String SCHEDULE_ID       = "schedule.id";
    String TRIGGERING_EVENT  = "org.greenrobot.osgi.triggeringevent";
    String TIMER_PATH        = "org/greenrobot/osgi/application/timer";
    String YEAR              = "year";
    String MONTH             = "month";
    String DAY_OF_MONTH      = "day_of_month";
    String DAY_OF_WEEK       = "day_of_week";
    String HOUR_OF_DAY       = "hour_of_day";
    String MINUTE            = "minute";

    boolean isActive();

    void remove();

    be9 getSchedule();

    String getEventName();

    String getTimerName();

    String getServiceId();

    Map getArguments();
}
