/*
 * Empty marker interface; ActivityComponentImpl is the shown type that implements it.
 */
package app.di;

public interface ComponentMarker {
}
