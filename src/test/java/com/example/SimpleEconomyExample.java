package com.example;

import com.example.currency.CurrencyItems;
import com.example.currency.PhysicalCurrencyManager;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

/**
 * Plays the host's part: starts the mod as Fabric Loader does, then pays or charges one player for
 * each pair of arguments such as {@code give 188888 take 2599} (amounts in cents).
 */
public final class SimpleEconomyExample {

    private SimpleEconomyExample() {}

    public static void main(String[] args) {
        new SimpleEconomy().onInitialize();
        ServerPlayer player = new ServerPlayer();

        for (int i = 0; i + 1 < args.length; i += 2) {
            long amount = Long.parseLong(args[i + 1]);
            boolean done = switch (args[i]) {
                case "give" -> PhysicalCurrencyManager.giveAmount(player, amount);
                case "take" -> PhysicalCurrencyManager.removeAmount(player, amount);
                default -> throw new IllegalArgumentException("give or take, not " + args[i]);
            };
            System.out.printf("%s %d: %b, balance %d%n",
                args[i], amount, done, PhysicalCurrencyManager.getPhysicalBalance(player));
        }

        Inventory inventory = player.getInventory();
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            ItemStack stack = inventory.getItem(slot);
            if (CurrencyItems.isCurrency(stack)) {
                System.out.printf("slot %d: %d x %s%n",
                    slot, stack.getCount(), stack.get(DataComponents.CUSTOM_NAME).getString());
            }
        }
    }
}
