/*
 * Unit tests of the mod's helpers on the stub game classes, run without the loader: item parsing,
 * weighted drop choice, inventory removal, buffer encoding, the name-keyed player set, vectors and
 * translation. A gem is registered once in a static block so every parsed id resolves.
 */
package ru.teldevia.casemod;

import static org.junit.Assert.*;

import com.google.gson.Gson;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Arrays;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.junit.Test;

import ru.teldevia.casemod.api.PlayerSet;
import ru.teldevia.casemod.api.item.LazyItemStack;
import ru.teldevia.casemod.api.localization.Loc;
import ru.teldevia.casemod.api.physics.Vec1f;
import ru.teldevia.casemod.api.physics.Vec2f;
import ru.teldevia.casemod.api.utils.ByteBufferUtil;
import ru.teldevia.casemod.api.utils.IIInventory;
import ru.teldevia.casemod.api.world.Pos;
import ru.teldevia.casemod.casemod.data.CaseContainer;
import ru.teldevia.casemod.casemod.data.CaseItem;

public class RulesTest {
    private static final Item GEM = new Item();

    static {
        Item.field_150901_e.put("test:gem", GEM);
    }

    /**
     * Parses with Gson, then runs initialize before the stack is handed out.
     */
    private static LazyItemStack lazy(String json) {
        LazyItemStack stack = new Gson().fromJson(json, LazyItemStack.class);
        stack.initialize();
        return stack;
    }

    @Test
    public void lazyItemStackShowsOneItemWithEnchantmentsAndParsesEntries() {
        // toItemStack shows count 2, meta 1, the name, the tooltip under the tag key info and
        // enchantment 16 at level 5; the entry gives count 4, meta 2, and enchantment 34 at 3 and
        // 16 at 1.
        LazyItemStack one = lazy("{'id':'test:gem','count':2,'meta':1,'tooltip':'Shiny','name':'Gem','enchantments':'16:5',"
                + "'stacks':['test:gem 34:3,16:1 4 2']}");
        ItemStack shown = one.toItemStack();
        assertEquals(Arrays.asList(2, 1, "Gem", "Shiny", 5), Arrays.asList(shown.field_77994_a, shown.func_77960_j(),
                shown.func_82833_r(), shown.func_77978_p().func_74779_i("info"), EnchantmentHelper.func_82781_a(shown).get(16)));
        ItemStack prize = one.getAllItems().get(0);
        assertEquals(Arrays.asList(4, 2, 3, 1), Arrays.asList(prize.field_77994_a, prize.func_77960_j(),
                EnchantmentHelper.func_82781_a(prize).get(34), EnchantmentHelper.func_82781_a(prize).get(16)));

        // With two entries the shown stack has no enchantments even though some are set, an entry
        // of only id and null gives one item, and the three-argument constructor needs no
        // initialize.
        LazyItemStack several = lazy("{'id':'test:gem','count':1,'enchantments':'16:5','stacks':['test:gem null','test:gem null']}");
        assertTrue(EnchantmentHelper.func_82781_a(several.toItemStack()).isEmpty());
        assertEquals(1, several.getAllItems().get(1).field_77994_a);
        assertEquals(3, new LazyItemStack("test:gem", 3, 0).toItemStack().field_77994_a);
    }

    @Test
    public void generateDropFollowsWeights() {
        // Weights 3, 0 and 1 give often 3 of 4 draws, or 0.75; weight 0 is never drawn, and the
        // tolerance of 0.05 allows 200 of the 4000 draws.
        CaseItem often = new CaseItem(null, 3, 1);
        CaseItem never = new CaseItem(null, 0, 2);
        CaseContainer container = new CaseContainer("c", "b", "k", Arrays.asList(often, never, new CaseItem(null, 1, 3)), null);
        int hits = 0;
        for (int i = 0; i < 4000; i++) {
            CaseItem drop = container.generateDrop();
            assertNotSame(never, drop);
            hits += drop == often ? 1 : 0;
        }
        assertEquals(0.75, hits / 4000.0, 0.05);
    }

    @Test
    public void findAndDeleteTakesFromSeveralEqualStacks() {
        InventoryPlayer inventory = new InventoryPlayer();
        inventory.field_70462_a[0] = new ItemStack(GEM, 3, 0);
        inventory.field_70462_a[2] = new ItemStack(GEM, 5, 0).func_151001_c("Named");
        inventory.field_70462_a[3] = new ItemStack(GEM, 1, 1);
        inventory.field_70462_a[5] = new ItemStack(GEM, 2, 0);
        // Takes 3 from slot 0, emptying it, and 1 from slot 5, leaving the named stack and the
        // meta 1 stack untouched.
        assertTrue(IIInventory.delete(inventory, new ItemStack(GEM, 4, 0)));
        assertNull(inventory.field_70462_a[0]);
        assertEquals(Arrays.asList(5, 1, 1), Arrays.asList(inventory.field_70462_a[2].field_77994_a,
                inventory.field_70462_a[3].field_77994_a, inventory.field_70462_a[5].field_77994_a));
        // Only slot 5's single plain gem still matches, and a request for 3 returns 2.
        assertEquals(2, IIInventory.findAndDelete(inventory, new ItemStack(GEM, 3, 0)));
    }

    @Test
    public void byteBufferUtilCarriesStringsAndPositions() {
        World world = new World();
        TileEntity tile = new TileEntity();
        world.setTileEntity(1, 2, 3, tile);
        // A Cyrillic string, the tile at 1 2 3 and a negative coordinate each survive a write and
        // read in order.
        ByteBuf buffer = Unpooled.buffer();
        ByteBufferUtil.writeString(buffer, "Кейс");
        ByteBufferUtil.writePos(buffer, tile);
        ByteBufferUtil.writePos(buffer, new Pos(-4, 5, 6));
        assertEquals("Кейс", ByteBufferUtil.readString(buffer));
        assertSame(tile, ByteBufferUtil.readPos(buffer, world));
        assertEquals(-4, ByteBufferUtil.readPos(buffer).x());

        EntityPlayer player = new EntityPlayer(world, "steve");
        player.field_70165_t = 4.5;
        player.field_70163_u = 2.5;
        player.field_70161_v = 3.5;
        // Block centre 1.5 2.5 3.5 against the player at 4.5 2.5 3.5 differs by 3 on x only.
        assertEquals(3, new Pos(1, 2, 3).distanceTo(player), 1e-9);
    }

    @Test
    public void playerSetKeysByName() {
        // Lookups go by name, so a second EntityPlayer named steve matches, and a set filled by
        // name equals one filled by player.
        PlayerSet<Integer> set = new PlayerSet<>();
        set.add(new EntityPlayer(null, "steve"), 1);
        assertEquals(Integer.valueOf(1), set.get("steve"));
        assertTrue(set.contains(new EntityPlayer(null, "steve")));
        PlayerSet<Integer> other = new PlayerSet<>();
        other.add("steve", 1);
        assertEquals(set, other);
    }

    @Test
    public void vectorsKeepTheirOperandsAndMeasure() {
        // addn returns a new vector and leaves vec at 3 4; for Vec1f, sharen(2) giving -1 shows
        // that invertn left one at -2.
        Vec2f vec = new Vec2f(3, 4);
        assertEquals(5, vec.length(), 1e-6);
        assertEquals(0.6f, vec.normalizen().getX(), 1e-6);
        assertEquals("{4.0, 5.0}", vec.addn(new Vec2f(1, 1)).toString());
        assertEquals("{3.0, 4.0}", vec.toString());
        Vec1f one = new Vec1f(-2);
        assertEquals(2, one.length(), 1e-6);
        assertEquals(2, one.invertn().getX(), 1e-6);
        assertEquals(-1, one.sharen(new Vec1f(2)).getX(), 1e-6);
    }

    @Test
    public void locTranslatesAndUpCasesFirstChar() {
        StatCollector.table.put("case.open", "открыть");
        // Translates the key and upper-cases the first character, while a key with no entry comes
        // back unchanged.
        assertEquals("Открыть", Loc.stru("case.open"));
        assertEquals("case.none", Loc.str("case.none"));
    }
}
