/*
 * Holds a sign's four text lines, each capped at 15 characters, and saves them under the NBT keys
 * textLine0 to textLine3. The same NBT goes to clients in the chunk update tag and in block update
 * packets. The setters trim their input, mark the block dirty and, on the server, trigger a block
 * update so clients receive the new text.
 */
package org.brilatra.blocks;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TorgoSignTileEntity extends TileEntity {
    
    /**
     * Always four entries; the array itself is never replaced.
     */
    private String[] textLines = {"", "", "", ""};
    public static final int MAX_CHARS_PER_LINE = 15;
    public static final int MAX_LINES = 4;
    
    public String[] getTextLines() {
        // Returns a copy, so callers cannot change the stored lines by editing the array.
        return textLines.clone();
    }
    
    public void setTextLines(String[] lines) {
        for (int i = 0; i < MAX_LINES && i < lines.length; i++) {
            String line = lines[i];
            if (line.length() > MAX_CHARS_PER_LINE) {
                // A 17-character "ABCDEFGHIJKLMNOPQ" is stored as "ABCDEFGHIJKLMNO".
                line = line.substring(0, MAX_CHARS_PER_LINE);
            }
            textLines[i] = line;
        }
        func_70296_d();
        
        // Runs on the server only, with a world set; this block update is what sends the new text
        // to clients.
        if (field_145850_b != null && !field_145850_b.field_72995_K) {
            field_145850_b.func_184138_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c), field_145850_b.func_180495_p(field_174879_c), 3);
        }
    }
    
    public void setTextLine(int lineIndex, String text) {
        // Ignores out-of-range indexes silently, without marking the block dirty.
        if (lineIndex >= 0 && lineIndex < MAX_LINES) {
            if (text.length() > MAX_CHARS_PER_LINE) {
                text = text.substring(0, MAX_CHARS_PER_LINE);
            }
            textLines[lineIndex] = text;
            func_70296_d();
            
            if (field_145850_b != null && !field_145850_b.field_72995_K) {
                field_145850_b.func_184138_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c), field_145850_b.func_180495_p(field_174879_c), 3);
            }
        }
    }
    
    public String getTextLine(int lineIndex) {
        if (lineIndex >= 0 && lineIndex < MAX_LINES) {
            return textLines[lineIndex];
        }
        return "";
    }
    
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        
        for (int i = 0; i < MAX_LINES; i++) {
            // A missing key reads as an empty string.
            textLines[i] = compound.func_74779_i("textLine" + i);
        }
    }
    
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        
        for (int i = 0; i < MAX_LINES; i++) {
            compound.func_74778_a("textLine" + i, textLines[i]);
        }
        
        return compound;
    }
    
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        return new SPacketUpdateTileEntity(this.field_174879_c, 0, nbt);
    }
    
    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        this.func_145839_a(pkt.func_148857_g());
        
        if (field_145850_b != null && field_145850_b.field_72995_K) {
            // Re-renders just this block so the new text shows.
            field_145850_b.func_175704_b(field_174879_c, field_174879_c);
        }
    }
    
    @Override
    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }
    
    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag);
    }
}
