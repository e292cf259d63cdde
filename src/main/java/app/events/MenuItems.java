/*
 * Holds nine SettingDefinition constants, each created once when the class is first initialised,
 * from an int constant, a renderer or content object and false. The first six take consecutive
 * ButtonRenderer variants; the last three take ButtonContentLambda buttons for indirect update,
 * cancel and outlined cancel.
 */
package app.events;

import app.state.ButtonRenderer;

import settings.SettingDefinition;
import settings.SettingsDefaults;

/**
 * Abstract with only static members, so it is never instantiated directly.
 */
public abstract class MenuItems {
    public static final SettingDefinition ITEM_ONE;
    public static final SettingDefinition ITEM_TWO;
    public static final SettingDefinition ITEM_THREE;
    public static final SettingDefinition ITEM_FOUR;
    public static final SettingDefinition ITEM_FIVE;
    public static final SettingDefinition ITEM_SIX;
    public static final SettingDefinition ITEM_SEVEN;
    public static final SettingDefinition ITEM_EIGHT;
    public static final SettingDefinition ITEM_NINE;

    static {
        // renderer is reassigned before each definition, so each constant takes the variant set on
        // the line just above it and reordering lines changes the pairing.
        ButtonRenderer renderer = ButtonRenderer.variant24;
        Object defaults = SettingsDefaults.DEFAULT;
        ITEM_ONE = new SettingDefinition(1208187134, renderer, false);
        renderer = ButtonRenderer.variant25;
        ITEM_TWO = new SettingDefinition(1567347573, renderer, false);
        renderer = ButtonRenderer.variant26;
        ITEM_THREE = new SettingDefinition(1587549666, renderer, false);
        renderer = ButtonRenderer.variant27;
        ITEM_FOUR = new SettingDefinition(687236939, renderer, false);
        renderer = ButtonRenderer.variant28;
        ITEM_FIVE = new SettingDefinition(1418414654, renderer, false);
        renderer = ButtonRenderer.variant29;
        ITEM_SIX = new SettingDefinition(-1431315891, renderer, false);

        // The last three switch to ButtonContentLambda values in place of a renderer.
        ButtonContentLambda content = ButtonContentLambda.INDIRECT_UPDATE_BUTTON;
        ITEM_SEVEN = new SettingDefinition(656041668, content, false);
        content = ButtonContentLambda.CANCEL_BUTTON;
        ITEM_EIGHT = new SettingDefinition(1304269125, content, false);
        content = ButtonContentLambda.CANCEL_OUTLINED_BUTTON;
        ITEM_NINE = new SettingDefinition(-814479635, content, false);
    }
}
