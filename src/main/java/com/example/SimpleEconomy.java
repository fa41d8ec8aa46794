package com.example;

import com.example.currency.CurrencyItems;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's start: Fabric Loader calls onInitialize once, because fabric.mod.json names this
 * class as the main entrypoint.
 */
public class SimpleEconomy implements ModInitializer {

    public static final String MOD_ID = "simpleeconomy";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        CurrencyItems.register();
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
