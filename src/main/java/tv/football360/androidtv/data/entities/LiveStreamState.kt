/*
 * Lists three stream states, each paired with its lowercase string form.
 */
package tv.football360.androidtv.data.entities

enum class LiveStreamState(val state: String) {
    TERMINATED("terminated"),
    OFFSTREAM("offstream"),
    ONSTREAM("onstream");
}
