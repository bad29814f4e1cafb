[
{"type": "LabelWrapper", "name": "lblmodels", "left": 5, "top": 5, "width": 310, "height": 30, "text": "Supported models:"},
{"type": "ListViewWrapper", "name": "lstmodels", "left": 5, "top": 35, "width": 310, "height": 210}
]
