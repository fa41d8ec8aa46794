/*
 * Checks the manager against a fresh player per test. The tests cover the balance and hasAmount,
 * the room to receive an amount, how giveAmount splits an amount into denominations, and taking
 * money with change. They also check that giving or taking that cannot be done leaves the balance
 * as it was. fillWithSticks blocks main slots 0-35, while slot 40 lies outside them.
 */
package com.example.currency;

import static com.example.currency.CurrencyDenomination.*;
import static com.example.currency.CurrencyItems.createStack;
import static com.example.currency.PhysicalCurrencyManager.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class PhysicalCurrencyManagerTest {

    private final ServerPlayer player = new ServerPlayer();
    private final Inventory inventory = player.getInventory();

    private void fillWithSticks(int from) {
        for (int i = from; i < 36; i++) {
            inventory.setItem(i, new ItemStack(Items.STICK, 1));
        }
    }

    @Test
    void balanceCountsEverySlotAndHasAmountFollowsIt() {
        inventory.setItem(0, createStack(BANKNOTE_100, 2));
        inventory.setItem(1, new ItemStack(Items.PAPER, 5));
        inventory.setItem(40, createStack(COIN_001, 3));
        // Two 10,000-cent notes plus three 1-cent coins in slot 40 make 20,003; the plain paper
        // adds nothing, and hasAmount is false for zero.
        assertEquals(20003, getPhysicalBalance(player));
        assertTrue(hasAmount(player, 20003));
        assertFalse(hasAmount(player, 20004));
        assertFalse(hasAmount(player, 0));
    }

    @Test
    void roomTopsUpPartialStacksOfTheSameDenominationFirst() {
        fillWithSticks(2);
        inventory.setItem(0, createStack(BANKNOTE_1000, 60));
        inventory.setItem(1, createStack(BANKNOTE_500, 1));
        // Slot 0 has room for 4 more 100,000 notes and slot 1 for 63 more 50,000 notes, so 450,000
        // fits as 4 + 1; 500,000 is expected to fail although four and two notes would fit.
        assertTrue(canReceiveAmount(player, 450_000));
        assertFalse(canReceiveAmount(player, 500_000));
        inventory.getItem(1).set(DataComponents.CUSTOM_NAME, Component.literal("Ahorros"));
        // Renaming slot 1 gives it components a fresh 50,000 note lacks, so the test expects no
        // room for the 50,000 part.
        assertFalse(canReceiveAmount(player, 450_000));
        inventory.setItem(2, ItemStack.EMPTY);
        // Slot 0's 4 spaces plus 64 notes in empty slot 2 make 68 × 100,000 = 6,800,000; 6,900,000
        // needs 69.
        assertTrue(canReceiveAmount(player, 6_800_000));
        assertFalse(canReceiveAmount(player, 6_900_000));
    }

    @Test
    void giveSplitsLargestFirst() {
        assertTrue(giveAmount(player, 188_888));
        // 188,888 = 100,000 + 50,000 + 3×10,000 + 5,000 + 2,000 + 1,000 + 500 + 3×100 + 50 + 3×10
        // + 5 + 3×1, one stack per slot from slot 0, largest first.
        int[] counts = {1, 1, 3, 1, 1, 1, 1, 3, 1, 3, 1, 3};
        for (int i = 0; i < 12; i++) {
            assertEquals(values()[11 - i], CurrencyItems.getDenomination(inventory.getItem(i)));
            assertEquals(counts[i], inventory.getItem(i).getCount());
        }
    }

    @Test
    void giveWithoutRoomOrAmountChangesNothing() {
        assertFalse(giveAmount(player, 0));
        fillWithSticks(0);
        // With every main slot full, giving 100 fails and the balance stays 0.
        assertFalse(giveAmount(player, 100));
        assertEquals(0, getPhysicalBalance(player));
    }

    @Test
    void removeTakesTheAmountAndPaysChange() {
        inventory.setItem(40, createStack(BANKNOTE_10, 1));
        // Taking 1 cent from a single 1,000-cent note must leave 999 as change.
        assertTrue(removeAmount(player, 1));
        assertEquals(999, getPhysicalBalance(player));
        assertTrue(removeAmount(player, 999));
        assertEquals(0, getPhysicalBalance(player));
    }

    @Test
    void removeThatCannotBePaidOrChangedKeepsTheBalance() {
        inventory.setItem(40, createStack(COIN_100, 1));
        assertFalse(removeAmount(player, 0));
        assertFalse(removeAmount(player, 101));
        assertEquals(1, inventory.getItem(40).getCount());
        fillWithSticks(0);
        // With main slots full, taking 1 cent from the 100 coin is expected to fail, and the
        // balance stays 100.
        assertFalse(removeAmount(player, 1));
        assertEquals(100, getPhysicalBalance(player));
    }
}
