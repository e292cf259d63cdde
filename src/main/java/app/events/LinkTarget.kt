package app.events

/**
 * The splash screen's state, one of the eight event classes: RetryEvent (the start), IdleEvent
 * (ready to check for an update), DismissEvent (up to date, on to the dashboard), RefreshEvent
 * (no connection), CheckUpdateEvent (other errors), SoftUpdateEvent, HardUpdateEvent and
 * OpenLivePreviewEvent.
 */
interface LinkTarget
