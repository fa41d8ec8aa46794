/*
 * Runs the mod's initializer, then reads the arguments as pairs of a word and an amount in cents.
 * It gives the amount when the word is give and takes it for any other word, printing each result
 * with the balance. Afterwards it lists every inventory slot that holds currency, with its count
 * and name.
 */
package com.example;

import com.example.currency.CurrencyItems;
import com.example.currency.PhysicalCurrencyManager;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Plays the host: starts the mod as Fabric Loader does, then gives or takes each amount, in cents,
 * to one player, as in {@code give 188888 take 2599}.
 */
public final class SimpleEconomyExample {

    private SimpleEconomyExample() {}

    public static void main(String[] args) {
        new SimpleEconomy().onInitialize();
        ServerPlayer player = new ServerPlayer();

        // The i + 1 < args.length test drops a trailing word that has no amount, so three
        // arguments run one pair.
        for (int i = 0; i + 1 < args.length; i += 2) {
            long amount = Long.parseLong(args[i + 1]);
            boolean done = args[i].equals("give")
                ? PhysicalCurrencyManager.giveAmount(player, amount)
                : PhysicalCurrencyManager.removeAmount(player, amount);
            System.out.printf("%s %d: %b, balance %d%n",
                args[i], amount, done, PhysicalCurrencyManager.getPhysicalBalance(player));
        }

        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            ItemStack stack = player.getInventory().getItem(slot);
            if (CurrencyItems.isCurrency(stack)) {
                System.out.printf("slot %d: %d x %s%n",
                    slot, stack.getCount(), stack.get(DataComponents.CUSTOM_NAME).getString());
            }
        }
    }
}
