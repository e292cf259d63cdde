package tv.football360.androidtv.data.entities

/**
 * The appearance block of an Arvan player config; the app reads none of its fields.
 */
class Appearance
