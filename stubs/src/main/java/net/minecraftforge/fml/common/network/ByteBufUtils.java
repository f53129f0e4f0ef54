// Stand-in for FML's ByteBufUtils: UTF-8 strings behind a varint byte length, and compound tags.
package net.minecraftforge.fml.common.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;

import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {

    /**
     * Unlike FML, which rejects a string whose byte length needs more than two varint bytes, this
     * writes any length; 300 bytes give the prefix 0xAC 0x02.
     */
    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        int length = bytes.length;
        while ((length & ~0x7F) != 0) {
            to.writeByte(length & 0x7F | 0x80);
            length >>>= 7;
        }
        to.writeByte(length);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from) {
        int length = 0;
        int shift = 0;
        byte part;
        do {
            part = from.readByte();
            length |= (part & 0x7F) << shift;
            shift += 7;
        } while ((part & 0x80) != 0);
        return from.readCharSequence(length, StandardCharsets.UTF_8).toString();
    }

    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        try {
            tag.write(new ByteBufOutputStream(to));
        } catch (IOException e) {
            throw new EncoderException(e);
        }
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        NBTTagCompound tag = new NBTTagCompound();
        try {
            tag.read(new ByteBufInputStream(from));
        } catch (IOException e) {
            throw new DecoderException(e);
        }
        return tag;
    }
}
