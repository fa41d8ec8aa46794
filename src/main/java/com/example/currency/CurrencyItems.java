/*
 * Builds and recognises physical currency as plain paper stacks that carry a per-denomination item
 * model and a literal custom name. The static block fills two enum maps through define.
 * createStack reads both maps to stamp a new stack, while getDenomination searches only the model
 * map to identify one. The maps are filled once, at class initialisation, and are only read after
 * that.
 */
package com.example.currency;

import com.example.SimpleEconomy;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class CurrencyItems {

    /**
     * Every currency item is paper, so stacking and the stack limit follow vanilla paper (64), and
     * a denomination is told apart only by its components.
     */
    private static final Item BASE_ITEM = Items.PAPER;
    private static final Map<CurrencyDenomination, Identifier> MODELS =
        new EnumMap<>(CurrencyDenomination.class);
    private static final Map<CurrencyDenomination, String> NAMES =
        new EnumMap<>(CurrencyDenomination.class);

    static {
        define(CurrencyDenomination.COIN_001, "chikiwapis_coin_001", "Moneda de $0.01");
        define(CurrencyDenomination.COIN_005, "chikiwapis_coin_005", "Moneda de $0.05");
        define(CurrencyDenomination.COIN_010, "chikiwapis_coin_010", "Moneda de $0.10");
        define(CurrencyDenomination.COIN_050, "chikiwapis_coin_050", "Moneda de $0.50");
        define(CurrencyDenomination.COIN_100, "chikiwapis_coin_100", "Moneda de $1.00");

        define(CurrencyDenomination.BANKNOTE_5, "chikiwapis_banknote_5", "Billete de $5");
        define(CurrencyDenomination.BANKNOTE_10, "chikiwapis_banknote_10", "Billete de $10");
        define(CurrencyDenomination.BANKNOTE_20, "chikiwapis_banknote_20", "Billete de $20");
        define(CurrencyDenomination.BANKNOTE_50, "chikiwapis_banknote_50", "Billete de $50");
        define(CurrencyDenomination.BANKNOTE_100, "chikiwapis_banknote_100", "Billete de $100");
        define(CurrencyDenomination.BANKNOTE_500, "chikiwapis_banknote_500", "Billete de $500");
        define(CurrencyDenomination.BANKNOTE_1000, "chikiwapis_banknote_1000", "Billete de $1,000");
    }

    private CurrencyItems() {}

    /**
     * Writes one denomination into both maps at once; defining the same denomination again would
     * overwrite its earlier entries.
     */
    private static void define(
        CurrencyDenomination denomination,
        String modelPath,
        String displayName
    ) {
        MODELS.put(denomination, SimpleEconomy.id(modelPath));
        NAMES.put(denomination, displayName);
    }

    /**
     * Only logs, but calling any static method forces class initialisation, so the static block
     * has filled the maps before any stack is built.
     */
    public static void register() {
        SimpleEconomy.LOGGER.info(
            "Monedas y billetes configurados como items vanilla con modelo personalizado."
        );
    }

    /**
     * Returns ItemStack.EMPTY for a null denomination or a count of zero or less; the count is not
     * capped here, so callers such as giveDenomination split quantities at getMaxStackSize
     * themselves.
     */
    public static ItemStack createStack(CurrencyDenomination denomination, int count) {
        if (denomination == null || count <= 0) {
            return ItemStack.EMPTY;
        }

        ItemStack stack = new ItemStack(BASE_ITEM, count);
        stack.set(DataComponents.ITEM_MODEL, MODELS.get(denomination));
        stack.set(DataComponents.CUSTOM_NAME, Component.literal(NAMES.get(denomination)));
        return stack;
    }

    /**
     * Identification uses the item-model component alone: the custom name is ignored, so a renamed
     * currency stack still counts, while plain paper without that component yields null.
     */
    public static CurrencyDenomination getDenomination(ItemStack stack) {
        if (stack == null || stack.isEmpty() || stack.getItem() != BASE_ITEM) {
            return null;
        }

        Identifier model = stack.get(DataComponents.ITEM_MODEL);
        if (model == null) {
            return null;
        }

        // Scans the enum map in declaration order, and the first denomination whose identifier
        // equals the stack's model is returned.
        for (Map.Entry<CurrencyDenomination, Identifier> entry : MODELS.entrySet()) {
            if (entry.getValue().equals(model)) {
                return entry.getKey();
            }
        }

        return null;
    }

    public static boolean isCurrency(ItemStack stack) {
        return getDenomination(stack) != null;
    }

    public static int getMaxStackSize() {
        return BASE_ITEM.getDefaultMaxStackSize();
    }
}
