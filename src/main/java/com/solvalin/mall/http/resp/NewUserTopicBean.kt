/*
 * Immutable picture URL and topic id; equality is by reference.
 */
package com.solvalin.mall.http.resp

class NewUserTopicBean(val picUrl: String, val topicId: Int)
