/*
 * Declares static extension descriptors that attach either a list of FieldDescriptor values, an
 * Integer or a ValueKind.Kind to several message types, then adds them to a registry through
 * registerAll. Each descriptor is built once during class initialization and shared by every
 * caller. A registry holds these descriptors only after registerAll has been called on it.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * 이 클래스는 프로토콜 버퍼 메시지의 확장을 등록하고 관리하기 위한 클래스입니다.
 */
public final class ProtoExtensions {

    /** 정수 값을 저장하기 위한 확장입니다. */
    public static final AbstractMessage.Extension<MessagePayload, Integer> intValue =
            AbstractMessage.newExtension(MessagePayload.DEFAULT_INSTANCE, 0, null, null, 151, FieldType.INT32, Integer.class);

    /**
     * This and the next two extensions share the numeric argument 150 but each targets a different
     * containing type (MessageNodeType, GroupNodeType, ListNodeType), so they are told apart by
     * that type.
     */
    public static final AbstractMessage.Extension<MessageNodeType, List<FieldDescriptor>> messageNodes =
            AbstractMessage.newMessageExtension(MessageNodeType.DEFAULT, FieldDescriptor.DEFAULT, null, 150, FieldType.MESSAGE, false, FieldDescriptor.class);

    public static final AbstractMessage.Extension<GroupNodeType, List<FieldDescriptor>> messageGroups =
            AbstractMessage.newMessageExtension(GroupNodeType.GROUP, FieldDescriptor.DEFAULT, null, 150, FieldType.MESSAGE, false, FieldDescriptor.class);

    public static final AbstractMessage.Extension<ListNodeType, List<FieldDescriptor>> messageLists =
            AbstractMessage.newMessageExtension(ListNodeType.LIST, FieldDescriptor.DEFAULT, null, 150, FieldType.MESSAGE, false, FieldDescriptor.class);

    /**
     * fieldNodes, fieldGroups, fieldSets and enumNodes all extend OwnerNodeType.NODE and differ
     * only in their numeric argument: 150, 152, 153 and 151 respectively.
     */
    public static final AbstractMessage.Extension<OwnerNodeType, List<FieldDescriptor>> fieldNodes =
            AbstractMessage.newMessageExtension(OwnerNodeType.NODE, FieldDescriptor.DEFAULT, null, 150, FieldType.MESSAGE, false, FieldDescriptor.class);

    public static final AbstractMessage.Extension<OwnerNodeType, List<FieldDescriptor>> fieldGroups =
            AbstractMessage.newMessageExtension(OwnerNodeType.NODE, FieldDescriptor.DEFAULT, null, 152, FieldType.MESSAGE, false, FieldDescriptor.class);

    public static final AbstractMessage.Extension<OwnerNodeType, List<FieldDescriptor>> fieldSets =
            AbstractMessage.newMessageExtension(OwnerNodeType.NODE, FieldDescriptor.DEFAULT, null, 153, FieldType.MESSAGE, false, FieldDescriptor.class);

    /**
     * Unlike the list-valued extensions built with newMessageExtension, this one holds a single
     * Kind value through newExtension, with ENUM passed both as its default and as the following
     * argument.
     */
    public static final AbstractMessage.Extension<OwnerNodeType, FieldDescriptor.ValueKind.Kind> enumNodes =
            AbstractMessage.newExtension(OwnerNodeType.NODE, FieldDescriptor.ValueKind.Kind.ENUM, FieldDescriptor.ValueKind.Kind.ENUM, null, 151, FieldType.MESSAGE, FieldDescriptor.ValueKind.Kind.class);

    /**
     * The remaining list extensions reuse 150, each on its own containing type: ValueMessage,
     * TypedRecord, NestedMessage and ExtensionOwner.
     */
    public static final AbstractMessage.Extension<ValueMessage, List<FieldDescriptor>> enumGroups =
            AbstractMessage.newMessageExtension(ValueMessage.DEFAULT_INSTANCE, FieldDescriptor.DEFAULT, null, 150, FieldType.MESSAGE, false, FieldDescriptor.class);

    public static final AbstractMessage.Extension<TypedRecord, List<FieldDescriptor>> oneofNodes =
            AbstractMessage.newMessageExtension(TypedRecord.DEFAULT_INSTANCE, FieldDescriptor.DEFAULT, null, 150, FieldType.MESSAGE, false, FieldDescriptor.class);

    public static final AbstractMessage.Extension<NestedMessage, List<FieldDescriptor>> mapNodes =
            AbstractMessage.newMessageExtension(NestedMessage.DEFAULT_INSTANCE, FieldDescriptor.DEFAULT, null, 150, FieldType.MESSAGE, false, FieldDescriptor.class);

    public static final AbstractMessage.Extension<ExtensionOwner, List<FieldDescriptor>> extensionNodes =
            AbstractMessage.newMessageExtension(ExtensionOwner.DEFAULT_INSTANCE, FieldDescriptor.DEFAULT, null, 150, FieldType.MESSAGE, false, FieldDescriptor.class);

    /**
     * 이 메소드는 모든 확장을 등록합니다.
     *
     * @param registry 등록하려는 확장자 레지스트리
     */
    public static void registerAll(ExtensionRegistry registry) {
        // Each of the twelve extension fields declared above is added exactly once; a new
        // extension field left out of this list would not be present in the registry.
        registry.add(intValue);
        registry.add(messageNodes);
        registry.add(messageGroups);
        registry.add(messageLists);
        registry.add(fieldNodes);
        registry.add(fieldGroups);
        registry.add(fieldSets);
        registry.add(enumNodes);
        registry.add(enumGroups);
        registry.add(oneofNodes);
        registry.add(mapNodes);
        registry.add(extensionNodes);
    }
}
