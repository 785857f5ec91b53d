/*
 * Describes a value with three tagged fields, numbered 1 to 3, using the same builder chain as the
 * larger descriptor classes, with INSTANCE set after finish.
 */
package app.core;

import checks.ValueChecks;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import fields.DescriptorSteps;
import proto.TagBuilder;

public final class ThreeStageDescriptors implements ValueEncoder {
    public static final ThreeStageDescriptors INSTANCE;

    static {
        ThreeStageDescriptors instance = new ThreeStageDescriptors();
        TagBuilder names = new TagBuilder(4);
        names.tag = 1;
        TagBuilder integers =
                DescriptorSteps.nextBuilder(DescriptorSteps.withProperty(TagAnnotation.class, names.build()), 4);
        integers.tag = 2;
        TagBuilder ints =
                DescriptorSteps.nextBuilder(DescriptorSteps.withProperty(TagAnnotation.class, integers.build()), 4);
        ints.tag = 3;
        // The third step ends the chain with finish.
        DescriptorSteps.finish(DescriptorSteps.withProperty(TagAnnotation.class, ints.build()));
        INSTANCE = instance;
    }

    public ThreeStageDescriptors() {}

    @Override
    public final void encode(Object value, Object encoder) {
        ValueChecks.check(value);
        EncoderContext builder = (EncoderContext) encoder;
        // Encoding this type always fails.
        throw null;
    }
}
