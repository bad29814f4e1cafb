[
{"type": "ImageViewWrapper", "name": "imageview1", "left": 130, "top": 10, "width": 60, "height": 60, "image": "info.png"},
{"type": "LabelWrapper", "name": "label1", "left": 10, "top": 80, "width": 300, "height": 300}
]
