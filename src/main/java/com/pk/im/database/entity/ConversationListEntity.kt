/*
 * The conversation-list table of AppDatabase: the same row as ConversationInfo, which the DAO reads
 * and writes, so it is that class under the name AppDatabase gives it.
 */
package com.pk.im.database.entity

typealias ConversationListEntity = com.pk.im.entity.ConversationInfo
