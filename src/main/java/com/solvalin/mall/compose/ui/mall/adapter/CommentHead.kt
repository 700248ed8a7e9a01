/*
 * Holds a review filter tab's name, type and count as strings.
 */
package com.solvalin.mall.compose.ui.mall.adapter

class CommentHead(val name : String,val type : String,val count : String)
