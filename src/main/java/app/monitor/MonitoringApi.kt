package app.monitor

/** The Retrofit service of the monitoring side; the report itself goes through CommonsService. */
interface MonitoringApi
