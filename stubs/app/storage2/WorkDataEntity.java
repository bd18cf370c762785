// Stand-in for the notification library's trigger-notification row (table work_data): its id, the
// notification and trigger bundles as bytes, and whether an alarm schedules it.
package app.storage2;

public final class WorkDataEntity {
    public String id;
    public byte[] notification;
    public byte[] trigger;
    public Boolean withAlarmManager;
}
