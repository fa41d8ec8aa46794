/*
 * Tests the mod from outside. It checks that the entrypoint named in fabric.mod.json starts, and
 * that each denomination's stack points to an item definition, a model and a texture on the
 * classpath. It also checks that created stacks are recognised and named, and that none of the
 * plain, renamed, other-model or non-paper stacks counts as money.
 */
package com.example;

import static com.example.currency.CurrencyItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.currency.CurrencyDenomination;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class SimpleEconomyTest {

    private String read(String resource) throws Exception {
        return new String(getClass().getResourceAsStream("/" + resource).readAllBytes());
    }

    @Test
    void fabricStartsTheMainEntrypoint() throws Exception {
        // The regex keeps the first quoted string of the "main" array, so
        // ["com.example.SimpleEconomy"] gives com.example.SimpleEconomy; without a match the whole
        // file text reaches Class.forName and the test fails.
        String main = read("fabric.mod.json").replaceAll("(?s).*\"main\": \\[\"(.+?)\".*", "$1");
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
    }

    @Test
    void everyModelHasItsDefinitionModelAndTexture() throws Exception {
        for (CurrencyDenomination denomination : CurrencyDenomination.values()) {
            Identifier model = createStack(denomination, 1).get(DataComponents.ITEM_MODEL);
            // The %s takes the asset folder, so a model simpleeconomy:x checks
            // assets/simpleeconomy/items/x.json and models/item/x.json, both of which must name
            // simpleeconomy:item/x, and textures/item/x.png.
            String path = model.getNamespace() + "/%s/" + model.getPath();
            String texture = model.getNamespace() + ":item/" + model.getPath();
            assertTrue(read("assets/" + path.formatted("items") + ".json").contains(texture));
            assertTrue(read("assets/" + path.formatted("models/item") + ".json").contains(texture));
            // A missing png makes getResourceAsStream return null and read throw, failing the test
            // before assertNotNull runs.
            assertNotNull(read("assets/" + path.formatted("textures/item") + ".png"));
        }
    }

    @Test
    void createdStacksAreRecognisedAndNamed() {
        for (CurrencyDenomination denomination : CurrencyDenomination.values()) {
            assertEquals(denomination, getDenomination(createStack(denomination, 1)));
        }
        ItemStack note = createStack(CurrencyDenomination.BANKNOTE_1000, 1);
        assertEquals("Billete de $1,000", note.get(DataComponents.CUSTOM_NAME).getString());
        // A null denomination or a zero count must give the shared EMPTY instance itself, not a
        // new empty stack.
        assertSame(ItemStack.EMPTY, createStack(null, 1));
        assertSame(ItemStack.EMPTY, createStack(CurrencyDenomination.COIN_001, 0));
    }

    @Test
    void onlyPaperWithACurrencyModelIsMoney() {
        ItemStack renamed = new ItemStack(Items.PAPER, 1);
        renamed.set(DataComponents.CUSTOM_NAME, Component.literal("Billete de $5"));
        ItemStack otherModel = new ItemStack(Items.PAPER, 1);
        otherModel.set(DataComponents.ITEM_MODEL, Identifier.fromNamespaceAndPath("minecraft", "paper"));
        ItemStack stick = new ItemStack(Items.STICK, 1);
        stick.set(DataComponents.ITEM_MODEL, SimpleEconomy.id("chikiwapis_banknote_5"));
        for (ItemStack stack : List.of(new ItemStack(Items.PAPER, 1), renamed, otherModel, stick)) {
            assertFalse(isCurrency(stack));
        }
    }
}
