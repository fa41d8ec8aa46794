package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for Minecraft's player Inventory: 41 slots as in the game (0-35 main, 36-39 armour, 40
 * off hand).
 */
public class Inventory {

    private static final int MAIN_SLOTS = 36;

    private final ItemStack[] slots = new ItemStack[41];

    public Inventory() {
        Arrays.fill(slots, ItemStack.EMPTY);
    }

    public int getContainerSize() {
        return slots.length;
    }

    /**
     * The stack the slot itself holds, so changing its count changes the slot.
     */
    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        slots[slot] = stack;
    }

    /**
     * Nothing here is sent to a client, so there is nothing to mark.
     */
    public void setChanged() {}

    /**
     * Tops up main slots that hold the same item with the same components, then fills empty main
     * slots, and shrinks the given stack by what it placed.
     */
    public boolean add(ItemStack stack) {
        int maxStackSize = stack.getItem().getDefaultMaxStackSize();
        for (int i = 0; i < MAIN_SLOTS && !stack.isEmpty(); i++) {
            ItemStack held = slots[i];
            if (!held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack)) {
                int moved = Math.max(0, Math.min(stack.getCount(), maxStackSize - held.getCount()));
                held.setCount(held.getCount() + moved);
                stack.setCount(stack.getCount() - moved);
            }
        }
        for (int i = 0; i < MAIN_SLOTS && !stack.isEmpty(); i++) {
            if (slots[i].isEmpty()) {
                int moved = Math.min(stack.getCount(), maxStackSize);
                slots[i] = stack.copyWithCount(moved);
                stack.setCount(stack.getCount() - moved);
            }
        }
        return stack.isEmpty();
    }
}
