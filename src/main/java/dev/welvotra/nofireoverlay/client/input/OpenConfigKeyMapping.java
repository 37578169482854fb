/*
 * Creates the open-config key mapping, unbound by default, under a mod key category that is
 * registered lazily and cached in a static field.
 */
package dev.welvotra.nofireoverlay.client.input;

import com.mojang.blaze3d.platform.InputConstants;

import lombok.experimental.UtilityClass;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

@UtilityClass
public class OpenConfigKeyMapping {
    private static final String TRANSLATION_KEY = "nofireoverlay.key.open_config";
    private static final String CATEGORY_PATH = "nofireoverlay.key.category";

    KeyMapping.Category category;

    public KeyMapping createAndGetKeyMapping() {
        // InputConstants.UNKNOWN supplies both the key type and code, so no key is bound until the
        // player picks one.
        return new KeyMapping(
                TRANSLATION_KEY,
                InputConstants.UNKNOWN.getType(),
                InputConstants.UNKNOWN.getValue(),
                getCategory()
        );
    }

    // The category is registered once, on first use.
    private synchronized KeyMapping.Category getCategory() {
        // Being synchronized keeps two callers from both seeing null and registering the category
        // twice.
        if (category == null) {
            // The category path is placed under the default minecraft namespace.
            category = KeyMapping.Category.register(Identifier.withDefaultNamespace(CATEGORY_PATH));
        }
        return category;
    }
}
