package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for Minecraft's player Inventory: 41 slots as in the game (0-35 main, 36-39 armour, 40
 * off hand).
 */
public class Inventory {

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

    // Nothing is sent to a client here.
    public void setChanged() {}

    /**
     * Tops up main slots with the same item and components, then fills empty ones, shrinking the
     * given stack.
     */
    public boolean add(ItemStack stack) {
        int maxStackSize = stack.getItem().getDefaultMaxStackSize();
        for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
            ItemStack held = slots[i];
            if (!held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack)) {
                int moved = Math.min(stack.getCount(), maxStackSize - held.getCount());
                held.setCount(held.getCount() + moved);
                stack.setCount(stack.getCount() - moved);
            }
        }
        for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
            if (slots[i].isEmpty()) {
                int moved = Math.min(stack.getCount(), maxStackSize);
                slots[i] = stack.copyWithCount(moved);
                stack.setCount(stack.getCount() - moved);
            }
        }
        return stack.isEmpty();
    }
}
