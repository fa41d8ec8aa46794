/*
 * Treats currency items in a player's inventory as a cash balance and adds or removes amounts by
 * reissuing items. getPhysicalBalance sums value times count over every slot. giveAmount splits an
 * amount greedily from the largest denomination down, after canReceiveAmount has simulated the
 * same split against slots 0 to 35. removeAmount takes out all currency, gives the change back
 * through giveAmount, and restores a snapshot of the inventory if that fails.
 */
package com.example.currency;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public final class PhysicalCurrencyManager {

    /**
     * Both giveAmount and canReceiveAmount walk this array from the largest value to the smallest,
     * so larger denominations are taken first and each later one only covers what is left.
     */
    private static final CurrencyDenomination[] DESCENDING_DENOMINATIONS = {
        CurrencyDenomination.BANKNOTE_1000,
        CurrencyDenomination.BANKNOTE_500,
        CurrencyDenomination.BANKNOTE_100,
        CurrencyDenomination.BANKNOTE_50,
        CurrencyDenomination.BANKNOTE_20,
        CurrencyDenomination.BANKNOTE_10,
        CurrencyDenomination.BANKNOTE_5,
        CurrencyDenomination.COIN_100,
        CurrencyDenomination.COIN_050,
        CurrencyDenomination.COIN_010,
        CurrencyDenomination.COIN_005,
        CurrencyDenomination.COIN_001
    };

    private PhysicalCurrencyManager() {}

    public static long getPhysicalBalance(ServerPlayer player) {
        if (player == null) {
            return 0L;
        }

        long total = 0L;
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            CurrencyDenomination denomination = CurrencyItems.getDenomination(stack);
            if (denomination == null) {
                continue;
            }
            // multiplyExact and addExact throw on long overflow, and the balance then saturates at
            // Long.MAX_VALUE instead of wrapping to a negative number.
            try {
                long stackValue = Math.multiplyExact(denomination.getValue(), stack.getCount());
                total = Math.addExact(total, stackValue);
            } catch (ArithmeticException exception) {
                return Long.MAX_VALUE;
            }
        }

        return total;
    }

    /**
     * Zero or negative amounts are never reported as affordable.
     */
    public static boolean hasAmount(ServerPlayer player, long amount) {
        return player != null
            && amount > 0L
            && getPhysicalBalance(player) >= amount;
    }

    public static boolean giveAmount(ServerPlayer player, long amount) {
        // Capacity is checked up front, so a payout the inventory cannot hold is refused as a
        // whole instead of being partly delivered.
        if (player == null || amount <= 0L || !canReceiveAmount(player, amount)) {
            return false;
        }

        long remaining = amount;
        for (CurrencyDenomination denomination : DESCENDING_DENOMINATIONS) {
            // Example: with remaining at 2750 and a denomination worth 1000, quantity is 2 and
            // remaining becomes 750 for the next, smaller denomination.
            long quantity = remaining / denomination.getValue();
            if (quantity <= 0L) {
                continue;
            }

            giveDenomination(player, denomination, quantity);
            remaining %= denomination.getValue();
        }

        return remaining == 0L;
    }

    private static void giveDenomination(
        ServerPlayer player,
        CurrencyDenomination denomination,
        long quantity
    ) {
        int maxStackSize = CurrencyItems.getMaxStackSize();
        while (quantity > 0L) {
            // Splits the quantity into full stacks: a quantity of 130 with a limit of 64 gives
            // stacks of 64, 64 and 2.
            int stackSize = (int) Math.min(quantity, maxStackSize);
            ItemStack stack = CurrencyItems.createStack(denomination, stackSize);
            player.getInventory().add(stack);
            // Inventory.add shrinks the passed stack by what it inserted, so a non-empty stack
            // means leftovers; stacks already added in this loop stay in the inventory when this
            // throws.
            if (!stack.isEmpty()) {
                throw new IllegalStateException("No se pudo insertar completamente dinero fisico.");
            }
            quantity -= stackSize;
        }
    }

    public static boolean removeAmount(ServerPlayer player, long amount) {
        if (player == null || amount <= 0L) {
            return false;
        }

        long currentBalance = getPhysicalBalance(player);
        if (currentBalance < amount) {
            return false;
        }

        // The whole currency holding is removed and only the difference is reissued, so a single
        // large note paying a smaller amount comes back as change in smaller items.
        long change = currentBalance - amount;
        // Copies are needed because removeAllCurrency zeroes the live stacks in place, so plain
        // references would restore empty stacks.
        ItemStack[] original = new ItemStack[player.getInventory().getContainerSize()];
        for (int i = 0; i < original.length; i++) {
            original[i] = player.getInventory().getItem(i).copy();
        }
        removeAllCurrency(player);

        // The rollback puts back the exact original items.
        if (change > 0L && !giveAmount(player, change)) {
            // Si el cambio no se puede entregar, devuelve el saldo original.
            for (int i = 0; i < original.length; i++) {
                player.getInventory().setItem(i, original[i]);
            }
            return false;
        }

        return true;
    }

    private static void removeAllCurrency(ServerPlayer player) {
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            // setCount(0) empties each currency stack where it sits, and setChanged then marks the
            // inventory modified once, after the loop.
            if (CurrencyItems.isCurrency(stack)) {
                stack.setCount(0);
            }
        }
        player.getInventory().setChanged();
    }

    public static boolean canReceiveAmount(ServerPlayer player, long amount) {
        if (player == null || amount <= 0L) {
            return false;
        }

        long remaining = amount;
        int emptySlots = 0;
        // Only slots 0 to 35 count as free space, while the other methods iterate up to
        // getContainerSize.
        for (int i = 0; i < 36; i++) {
            if (player.getInventory().getItem(i).isEmpty()) {
                emptySlots++;
            }
        }

        int maxStackSize = CurrencyItems.getMaxStackSize();
        for (CurrencyDenomination denomination : DESCENDING_DENOMINATIONS) {
            long quantity = remaining / denomination.getValue();
            if (quantity <= 0L) {
                continue;
            }

            ItemStack sample = CurrencyItems.createStack(denomination, 1);
            for (int i = 0; i < 36 && quantity > 0L; i++) {
                ItemStack stack = player.getInventory().getItem(i);
                // isSameItemSameComponents requires identical components, so a currency stack with
                // altered components does not count as room for topping up.
                if (ItemStack.isSameItemSameComponents(stack, sample)) {
                    int available = maxStackSize - stack.getCount();
                    if (available > 0) {
                        quantity -= Math.min(quantity, available);
                    }
                }
            }

            if (quantity > 0L) {
                // Ceiling division: a quantity of 130 with stacks of 64 needs (130 + 63) / 64 = 3
                // empty slots.
                long requiredSlots = (quantity + maxStackSize - 1L) / maxStackSize;
                if (requiredSlots > emptySlots) {
                    return false;
                }
                // Reserved slots are deducted so that later denominations cannot claim the same
                // empty space.
                emptySlots -= (int) requiredSlots;
            }

            remaining %= denomination.getValue();
        }

        return remaining == 0L;
    }
}
