/*
 * Holds one shared encoder whose encode checks the value with TypeChecks and then casts the output
 * to EncodingContext. On first use of the class, INSTANCE is created and then the static block
 * chains six field descriptors. Each descriptor is built from a TagBuilder tied to 5, and the
 * chain ends with addLastField.
 */
package app.flags;

import descriptors.FieldDescriptors;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import fields.TagBuilder;
import util.TypeChecks;

public final class SixStageEncoder implements ValueEncoder {
    public static final SixStageEncoder INSTANCE = new SixStageEncoder();
    
    @Override
    public final void encode(final Object value, final Object output) {
        // A wrong output type fails the later cast with ClassCastException only if this check
        // passes.
        TypeChecks.checkType(value);
        final EncodingContext context = (EncodingContext)output;
        throw null;
    }
    
    // Registers field descriptors for tags 1 to 6.
    static {
        TagBuilder tag1Builder = new TagBuilder(5);
        tag1Builder.tag = 1;
        // Each addField call takes the finished previous descriptor and hands back the next
        // builder, so the order of tags follows the order of these calls.
        TagBuilder tag2Builder = FieldDescriptors.addField(FieldMaps.of(FieldTag.class, tag1Builder.build()), 5);
        tag2Builder.tag = 2;
        TagBuilder tag3Builder = FieldDescriptors.addField(FieldMaps.of(FieldTag.class, tag2Builder.build()), 5);
        tag3Builder.tag = 3;
        TagBuilder tag4Builder = FieldDescriptors.addField(FieldMaps.of(FieldTag.class, tag3Builder.build()), 5);
        tag4Builder.tag = 4;
        TagBuilder tag5Builder = FieldDescriptors.addField(FieldMaps.of(FieldTag.class, tag4Builder.build()), 5);
        tag5Builder.tag = 5;
        TagBuilder tag6Builder = FieldDescriptors.addField(FieldMaps.of(FieldTag.class, tag5Builder.build()), 5);
        tag6Builder.tag = 6;
        FieldDescriptors.addLastField(FieldMaps.of(FieldTag.class, tag6Builder.build()));
    }
}
